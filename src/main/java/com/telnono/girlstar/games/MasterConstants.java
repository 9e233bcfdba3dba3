/*
 * Holds the app id and name used by the rater, the asset URL of the game page, the banner HTML,
 * and the section ids passed to each AdController.
 */
package com.telnono.girlstar.games;

public class MasterConstants {

    /**
     * Appended to the store details link in AskForRatings.
     */
    public static final String APK = "com.telnono.girlstar.barbielovestoparty"; // ENTER APK ID
    public static final String NAME = "Barbie Loves to Party"; // ENTER APP NAME FOR RATER TITLES
	public static final String URL = "file:///android_asset/topgirl/stargames/TopGirlStarGames.html";
	/**
	 * The game activity loads this as data into its banner view.
	 */
	public static final String HTML = "<html><body style='margin:0;pa+dding:0;'><script type='text/javascript' src='http://ad.leadboltads.net/show_app_ad.js?section_id=YOUR_BANNER_SECTION_ID'></script></body></html>";
	public static final String BANNER = "YOUR_BANNER_SECTION_ID";
	public static final String NOTIFICATION = "YOUR_NOTIFICATION_SECTION_ID";
	public static final String ICON = "YOUR_ICON_SECTION_ID";
	public static final String INTERSTITIAL = "YOUR_INTERSTITIAL_SECTION_ID";
	public static final String AUDIO = "YOUR_AUDIO_SECTION_ID";


	
}

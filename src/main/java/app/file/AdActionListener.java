package app.file;

/**
 * Receives the ads whose tap asks the server for an activity reward (a free phone, a coupon).
 */
public interface AdActionListener {

    /**
     * @param type the activity type of the ad (its relation data's activityType)
     * @param tip  text to show with the result, may be empty
     * @param url  the ad's link, may be empty
     */
    void getActivity(String type, String tip, String url);
}

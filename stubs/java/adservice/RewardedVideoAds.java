/*
 * Stand-in for the rewarded-video ad service the ad screen used (no ad service is rebuilt here).
 * Like the billing stand-in it answers that no ad could be shown, so no reward is ever earned.
 * Only a test may install a network that shows one and rewards, with code of its own.
 */
package adservice;

import android.app.Activity;

public final class RewardedVideoAds {

    public interface Listener {
        void onAdLoaded(boolean loaded, String message);

        void onRewarded(boolean rewarded);
    }

    public interface Network {
        void show(Activity activity, Listener listener);
    }

    private static Network network = (activity, listener) -> listener.onAdLoaded(false, "no ad available");

    private RewardedVideoAds() {
    }

    public static void setNetwork(Network adNetwork) {
        network = adNetwork;
    }

    /** Loads an ad and shows it: the listener hears whether one loaded and then whether it rewarded. */
    public static void show(Activity activity, Listener listener) {
        network.show(activity, listener);
    }
}

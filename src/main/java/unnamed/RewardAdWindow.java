package unnamed;

/** The window a rewarded ad would show in; the ad SDK never fills here, so none is ever made. */
public class RewardAdWindow {
}

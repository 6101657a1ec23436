package tracking

/**
 * The ad-tracking service the component hands to the home feed (HomeFragmentInjector's adTracker).
 * No caller calls a member on it yet.
 */
interface AdTracker

package pager;

/** Told of pager scrolling by OnboardingPageListener kind 1. */
public interface PageScrollHandler {
    void handleScroll(float offset, int position);
}

package unnamed;

/** Counts the taps on an offer; its listener hears each counted tap and the close. */
public final class ClickCounter {
    private ClickCounter() {
    }

    public interface ClickCounterListener {
        void clickCounterUpdate();

        void closeCounter();
    }
}

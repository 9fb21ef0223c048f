/** Moves the tape. */
public class TapeDeck {
    /**
     * Starts "stopped"; play and stop just overwrite it, so repeated calls change nothing.
     */
    private String state = "stopped";

    public void play() { state = "playing"; }

    public void stop() { state = "stopped"; }

    public String state() { return state; }
}

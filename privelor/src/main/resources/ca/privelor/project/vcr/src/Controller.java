/** Reads the buttons and the timer, and drives the tape deck. */
public class Controller {
    private final TapeDeck deck = new TapeDeck();

    public void press(String button) {
        if ("PLAY".equals(button)) deck.play();
        else if ("STOP".equals(button)) deck.stop();
    }
}

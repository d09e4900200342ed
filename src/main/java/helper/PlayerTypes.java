package helper;

/** Which player an index of select_player names. */
public final class PlayerTypes {
    public static boolean isExo(int player) {
        return player == 2;
    }
}

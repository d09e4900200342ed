package app.host;

/** Receives the password entered in PasswordDialog. */
public interface PasswordHost {
    void onPassword(String password);
}

package e9;

/** Stand-in for the rate dialog's button listener: told which button was pressed. */
public interface f_2 {
    void a(int which);
}

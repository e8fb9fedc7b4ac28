package j.a.a;

public final class a_2 {
    /**
     * Colour ids that VehicleKeyboardView reads in onDraw.
     */
    public static final int black = 2131034145;
    public static final int keyboard_bg_color = 2131034248;

    public a_2() {
    }
}

package j.a.a;

public final class e_2 {
    /**
     * Keyboard XML ids that VehicleKeyboardView loads in its constructor.
     */
    public static final int keyboard_car_number_letters = 2131951617;
    public static final int keyboard_car_number_provinces = 2131951618;

    public e_2() {
    }
}

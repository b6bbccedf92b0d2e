package unnamed;

/**
 * The room last tapped in Room_Activity, an index into its room arrays.
 */
public class RoomSelection {
    public static int selectedRoom = 0;
}

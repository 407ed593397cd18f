package f1;

/** Stand-in for the ads service's banner size; i is the standard banner. */
public class g_2 {

    public static final g_2 i = new g_2();
}

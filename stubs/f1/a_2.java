package f1;

/** Stand-in for the ads service's error. */
public class a_2 {
}

package z2;

/** Stand-in for the consent service's error, and the listener that receives one (or null). */
public class e_2 {

    public interface Listener {
        void a(e_2 error);
    }
}

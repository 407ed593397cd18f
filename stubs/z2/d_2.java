package z2;

/** Stand-in for the consent service's request parameters and their builder. */
public class d_2 {

    public static class a_2 {
        public a_2 b(boolean underAgeOfConsent) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}

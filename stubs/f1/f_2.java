package f1;

/** Stand-in for the ads service's ad request and its builder. */
public class f_2 {

    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}

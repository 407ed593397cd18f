package f1;

/** Stand-in for the ads service's full-screen callback: e() shown, b() dismissed, c() failed. */
public interface l_2 {
    void e();

    void b();

    void c(a_2 adError);
}

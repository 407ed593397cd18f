package f1;

/** Stand-in for the ads service's load error. */
public class m_2 extends a_2 {
}

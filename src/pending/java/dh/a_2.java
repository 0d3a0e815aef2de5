package dh;

import org.joda.time.DateTimeZone;

public abstract class a_2 {
	public abstract b_2 A();

	public abstract d_2 B();

	public abstract b_2 C();

	public abstract d_2 D();

	public abstract b_2 E();

	public abstract b_2 F();

	public abstract d_2 G();

	public abstract a_2 H();

	public abstract a_2 I(DateTimeZone zone);

	public abstract b_2 J();

	public abstract b_2 K();

	public abstract b_2 L();

	public abstract d_2 M();

	public abstract d_2 a();

	public abstract b_2 b();

	public abstract b_2 c();

	public abstract b_2 d();

	public abstract b_2 e();

	public abstract b_2 f();

	public abstract b_2 g();

	public abstract d_2 h();

	public abstract b_2 i();

	public abstract d_2 j();

	/**
	 * Arguments are given in year, month, day order.
	 */
	public abstract long k(int year, int month, int day);

	public abstract DateTimeZone l();

	public abstract b_2 m();

	public abstract d_2 n();

	public abstract b_2 o();

	public abstract b_2 p();

	public abstract d_2 q();

	public abstract d_2 r();

	public abstract b_2 s();

	public abstract b_2 t();

	public abstract b_2 u();

	public abstract b_2 v();

	public abstract d_2 w();

	public abstract b_2 x();

	public abstract d_2 y();

	public abstract b_2 z();
}

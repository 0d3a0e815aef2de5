/*
 * Subclass of O0.r_2 tagged with a kind. Kind 1 prints as <Head>, and every other kind, such as
 * the 0 built by F0_2, uses the inherited toString.
 */
package e0;

public final class E0_2 extends O0.r_2 {

	public final int o0;

	public E0_2(int kind) {
		super();
		this.o0 = kind;
	}

	@Override
	public String toString() {
		switch (this.o0) {
			case 1:
				return "<Head>";
			default:
				return super.toString();
		}
	}
}

/*
 * Single-method interface that maps one float to another.
 */
package e0;

public interface B0_2 {

	float a(float value);
}

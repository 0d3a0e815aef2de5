/*
 * Three-argument function whose branch is picked by a kind code Y fixed at construction, always
 * using the captured object Z. Kinds 0 and 1 forward their arguments to a captured function. Kinds
 * 2, 3 and 5 run inside a composer and reuse the object kept in its slot unless an input changed.
 * Kind 4 measures and places a child using a size cached by kind 5. Kind 6 checks two offsets
 * against a state's text and records a new range. Any other kind composes text from a captured
 * string.
 */
package e0;

import Ja.Unit;

import Ya.Function1;
import Ya.Function3;

import Za.Intrinsics;
import Za.Lambda;

import V6.K5_2;
import V6.L5;

import W6.y3_2;

import ui.animation.D2_2;

public final class C_2 extends Lambda implements Function3 {

	public final int Y;
	public final Object Z;

	/**
	 * The one-argument form always gives kind 0.
	 */
	public C_2(Function1 function) {
		super(3);
		this.Y = 0;
		this.Z = (Lambda) function;
	}

	/**
	 * Each branch casts captured without a check, so its type must suit the kind.
	 */
	public C_2(Object captured, int kind) {
		super(3);
		this.Y = kind;
		this.Z = captured;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		B0.f0_2 empty = B0.l_2.a;
		Unit unit = Unit.INSTANCE;
		boolean flag = false;
		Object captured = this.Z;
		switch (this.Y) {
			case 0: {
				g1.r_2 previous = (g1.r_2) first;
				g1.r_2 change = (g1.r_2) second;
				long dragAmount = ((U0.c_2) third).a;
				// Only the second argument's position c is wrapped as a U0.c_2 and passed to the
				// captured function.
				long position = change.c;
				U0.c_2 positionOffset = new U0.c_2(position);
				((Function1) (Lambda) captured).invoke(positionOffset);
				return unit;
			}
			case 1: {
				float floatValue = ((Number) first).floatValue();
				long offset = ((U0.c_2) second).a;
				float floatValue1 = ((Number) third).floatValue();
				((Function3) ((B0.l0_2) captured).getValue()).invoke(floatValue, new U0.c_2(offset), floatValue1);
				return unit;
			}
			case 2: {
				O0.s_2 modifier = (O0.s_2) first;
				B0.m_2 composer = (B0.m_2) second;
				((Number) third).intValue();
				B0.t_2 composerImpl = (B0.t_2) composer;
				composerImpl.W(-1608161351);
				Function1 action = (Function1) captured;
				boolean changed = composerImpl.f(action);
				Object remembered = composerImpl.K();
				// A new i0.C_2 is built only when f reports the action as changed or the slot read
				// by K still holds the empty marker, and it is stored with h0. Otherwise the
				// earlier object is returned.
				if (changed || remembered == empty) {
					remembered = new i0.C_2(action);
					composerImpl.h0(remembered);
				}
				i0.C_2 result = (i0.C_2) remembered;
				composerImpl.p(false);
				return result;
			}
			case 3: {
				O0.s_2 modifier = (O0.s_2) first;
				B0.m_2 composer = (B0.m_2) second;
				((Number) third).intValue();
				B0.t_2 composerImpl = (B0.t_2) composer;
				composerImpl.W(-1415685722);
				i0.r0_2 state = (i0.r0_2) captured;
				boolean changed = composerImpl.f(state);
				Object remembered = composerImpl.K();
				// Same reuse rule as kind 2, keyed on the captured state instead of an action.
				if (changed || remembered == empty) {
					remembered = new i0.O_2(state);
					composerImpl.h0(remembered);
				}
				i0.O_2 result = (i0.O_2) remembered;
				composerImpl.p(false);
				return result;
			}
			case 4: {
				k1.N_2 scope = (k1.N_2) first;
				k1.K_2 measurable = (k1.K_2) second;
				long constraints = ((J1.a_2) third).a;
				// The cached size packs one int in its upper 32 bits and one in its lower 32. For
				// example, 0x0000006400000032 gives 100 and 50. Each is passed to y3_2.e with two
				// bounds taken from the constraints before measuring.
				long size = ((r0.h0_2) captured).f;
				k1.Z_2 placeable = measurable.n(J1.a_2.a(constraints, y3_2.e((int) (size >> 32), J1.a_2.j(constraints), J1.a_2.h(constraints)), 0,
						y3_2.e((int) (0xffffffffL & size), J1.a_2.i(constraints), J1.a_2.g(constraints)), 0, 10));
				int width = placeable.X;
				int height = placeable.Y;
				N1.s_2 placement = new N1.s_2(placeable, 13);
				// The placeable's X and Y fields are used as the layout's two dimensions.
				return scope.u(width, height, Ka.z_2.X, placement);
			}
			case 5: {
				O0.s_2 modifier = (O0.s_2) first;
				B0.m_2 composer = (B0.m_2) second;
				((Number) third).intValue();
				B0.t_2 composerImpl = (B0.t_2) composer;
				composerImpl.W(1582736677);
				J1.c_2 density = (J1.c_2) composerImpl.j(n1.h0_2.h);
				B1.d_2 fontFamilyResolver = (B1.d_2) composerImpl.j(n1.h0_2.k);
				J1.m_2 layoutDirection = (J1.m_2) composerImpl.j(n1.h0_2.n);
				x1.L_2 style = (x1.L_2) captured;
				boolean styleChanged = composerImpl.f(style) | composerImpl.f(layoutDirection);
				Object resolvedStyleValue = composerImpl.K();
				// The resolved style is rebuilt only when the captured style or the layout
				// direction changes.
				if (styleChanged || resolvedStyleValue == empty) {
					resolvedStyleValue = L5.c(style, layoutDirection);
					composerImpl.h0(resolvedStyleValue);
				}
				x1.L_2 resolvedStyle = (x1.L_2) resolvedStyleValue;
				boolean resolverChanged = composerImpl.f(fontFamilyResolver) | composerImpl.f(resolvedStyle);
				Object typefaceStateValue = composerImpl.K();
				if (resolverChanged || typefaceStateValue == empty) {
					x1.D_2 spanStyle = resolvedStyle.a;
					B1.e_2 fontFamily = spanStyle.f;
					B1.n_2 weight = spanStyle.c;
					// Missing span attributes take defaults before the resolver is called: weight
					// B1.n_2.e0, style 0 and synthesis 65535.
					B1.n_2 fontWeight = weight == null ? B1.n_2.e0 : weight;
					B1.l_2 fontStyle = spanStyle.d;
					int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
					B1.m_2 fontSynthesis = spanStyle.e;
					int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
					typefaceStateValue = ((B1.h_2) fontFamilyResolver).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
					composerImpl.h0(typefaceStateValue);
				}
				B0.o1 typefaceState = (B0.o1) typefaceStateValue;
				Object cacheValue = composerImpl.K();
				// The cache is made once per slot and afterwards updated in place. Its d starts as
				// the unresolved style, so if resolution produced a different style, the check
				// below refreshes the cache on the first call.
				if (cacheValue == empty) {
					Object initialTypeface = typefaceState.getValue();
					r0.h0_2 newCache = new r0.h0_2();
					cacheValue = newCache;
					newCache.a = layoutDirection;
					newCache.b = density;
					newCache.c = fontFamilyResolver;
					newCache.d = style;
					newCache.e = initialTypeface;
					newCache.f = r0.g0_2.a(style, density, fontFamilyResolver, r0.g0_2.a, 1);
					composerImpl.h0(cacheValue);
				}
				r0.h0_2 cache = (r0.h0_2) cacheValue;
				Object typeface = typefaceState.getValue();
				// A change in any of direction, density, resolver, resolved style or current
				// typeface refreshes all five fields and recomputes f, which kind 4 reads.
				if (layoutDirection != cache.a || !Intrinsics.areEqual(density, cache.b) || !Intrinsics.areEqual(fontFamilyResolver, cache.c)
						|| !Intrinsics.areEqual(resolvedStyle, cache.d) || !Intrinsics.areEqual(typeface, cache.e)) {
					cache.a = layoutDirection;
					cache.b = density;
					cache.c = fontFamilyResolver;
					cache.d = resolvedStyle;
					cache.e = typeface;
					cache.f = r0.g0_2.a(resolvedStyle, density, fontFamilyResolver, r0.g0_2.a, 1);
				}
				O0.p_2 baseModifier = O0.p_2.X;
				boolean cacheChanged = composerImpl.h(cache);
				Object measureBlock = composerImpl.K();
				// Because the cache is mutated in place rather than replaced, the kind 4 block
				// built from it keeps reading its latest f.
				if (cacheChanged || measureBlock == empty) {
					measureBlock = new C_2(cache, 4);
					composerImpl.h0(measureBlock);
				}
				O0.s_2 result = androidx.compose.ui.layout.a_2.b(baseModifier, (Function3) measureBlock);
				composerImpl.p(false);
				return result;
			}
			case 6: {
				int intValue = ((Number) first).intValue();
				int intValue1 = ((Number) second).intValue();
				boolean booleanValue = (Boolean) third;
				app.pipeline.W_2 state = (app.pipeline.W_2) captured;
				t0.b_2 value;
				// The flag chooses which text supplies the current range, and later which setter,
				// k or j, receives the new one.
				if (booleanValue) {
					value = state.q0.a.c();
				} else {
					value = state.q0.d();
				}
				long selection = value.Z;
				Boolean handled;
				// Goes on only when t0_3 is set and both offsets lie in 0..length. With a text of
				// length 5, (2, 7) returns false.
				if (state.t0_3 && Math.min(intValue, intValue1) >= 0 && Math.max(intValue, intValue1) <= value.Y.length()) {
					int rangeConstant = x1.K_2.c;
					// Offsets equal to the packed current range (first offset in the upper 32
					// bits, second in the lower) change nothing but still return true.
					if (intValue == (int) (selection >> 32) && intValue1 == (int) (0xffffffffL & selection)) {
						handled = Boolean.TRUE;
					} else {
						long range = K5_2.a(intValue, intValue1);
						// Selection is set only for the d() text with distinct offsets. Equal
						// offsets, or the other text, give None.
						if (!booleanValue && intValue != intValue1) {
							state.s0.x(app.coroutines.Q_2.Selection);
						} else {
							state.s0.x(app.coroutines.Q_2.None);
						}
						if (booleanValue) {
							state.q0.k(range);
						} else {
							state.q0.j(range);
						}
						handled = Boolean.TRUE;
					}
				} else {
					handled = Boolean.FALSE;
				}
				return handled;
			}
			default: {
				i0.j0_2 scope = (i0.j0_2) first;
				B0.m_2 composer = (B0.m_2) second;
				int intValue = ((Number) third).intValue();
				// The flag is false only when the bits under 0x11 equal exactly 16. For example,
				// 16 gives false, while 0 or 17 give true.
				boolean shouldCompose = (intValue & 0x11) != 16 ? true : flag;
				int changedBit = intValue & 1;
				B0.t_2 composerImpl = (B0.t_2) composer;
				// N receives the low bit and this flag. When it returns false, Q runs instead of
				// composing text.
				if (composerImpl.N(changedBit, shouldCompose)) {
					// The captured string is the only real value passed. All the other arguments
					// are null, zero or false.
					D2_2.b((String) captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							null, composerImpl, 0, 0, 131070);
				} else {
					composerImpl.Q();
				}
				return unit;
			}
		}
	}
}

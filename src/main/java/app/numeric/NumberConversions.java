/*
 * Static helpers that read IEEE 754 bit patterns as float or double, and round floats or doubles
 * to int.
 */
package app.numeric;

public final class NumberConversions {
	public static final double doubleFromLongBits(long longBits) {
		return Double.longBitsToDouble(longBits);
	}
	
	public static final float floatFromIntBits(int intBits) {
		return Float.intBitsToFloat(intBits);
	}
	
	/**
	 * Halves round up, so 2.5f gives 3 and -2.5f gives -2.
	 */
	public static final int floatToRoundedInt(float f) {
		return Math.round(f);
	}
	
	/**
	 * Math.round returns long here, and the cast keeps only its low 32 bits.
	 */
	public static final int doubleToRoundedInt(double d) {
		return (int) Math.round(d);
	}
}

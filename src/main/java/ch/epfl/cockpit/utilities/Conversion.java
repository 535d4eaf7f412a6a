/*
 * Packs int arrays into big-endian byte arrays and back, so bytesToInt undoes intToBytes.
 */
package ch.epfl.cockpit.utilities;

public class Conversion {
	
	protected Conversion() {
		//prevent instantiation
	}
	
	// four bytes per int, most significant first
	public static byte[] intToBytes(int[] ints) {
		byte[] bytes = new byte[ints.length*4];
		for (int i = 0; i < ints.length; i++) {
			bytes[4*i] = (byte) (ints[i] >>> 24);
			bytes[4*i+1] = (byte) (ints[i] >>> 16);
			bytes[4*i+2] = (byte) (ints[i] >>> 8);
			bytes[4*i+3] = (byte) ints[i];
		}
		return bytes;
	}
	
	public static int[] bytesToInt(byte[] bytes) {
		// Trailing bytes past the last full group of four are ignored: five bytes give one int.
		int[] ints = new int[bytes.length/4];
		for (int i = 0; i < ints.length; i++) {
			// Only the top byte keeps its sign; the others are masked with 0xff, else a byte such
			// as -1 would set every bit above it.
			ints[i] = (bytes[4*i] << 24) | ((bytes[4*i+1] & 0xff) << 16)
					| ((bytes[4*i+2] & 0xff) << 8) | (bytes[4*i+3] & 0xff);
		}
		return ints;
	}
	
}

/*
 * Static helpers that run byte ranges through java.util.zip in the zlib format. compress feeds a
 * Deflater and decompress an Inflater. Each pulls output into a working buffer that starts at 1024
 * bytes and grows whenever it fills, then copies the used part into an exact-size array. The
 * full-array and default-level variants delegate to the two range methods, so the null and range
 * checks live there alone.
 */
package ch.epfl.cockpit.communication;

import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class Compression {
	
	/**
	 * Protected so the class is used through its static methods, while subclasses can still call
	 * it.
	 */
	protected Compression() {
		//prevent instantiation
	}
	
	// compress using java.util.zip
	public static byte[] compress(byte[] jsonBytes, int offset, int length) {
		return compress(jsonBytes, offset, length, Deflater.DEFAULT_COMPRESSION);
	}
	
	public static byte[] compressFullArray(byte[] jsonBytes) {
		return compress(jsonBytes, 0, jsonBytes.length, Deflater.DEFAULT_COMPRESSION);
	}

	/**
	 * Returns null for a null array or when offset+length runs past its end. finish() is called
	 * before the loop so the deflater flushes all input and finished() can turn true.
	 */
	public static byte[] compress(byte[] jsonBytes, int offset, int length, int compressionLevel) {
		if(jsonBytes == null)
			return null;
		if((offset+length)>jsonBytes.length)
			return null;
		Deflater compresser = new Deflater(compressionLevel);
		compresser.setInput(jsonBytes,offset,length);
		compresser.finish();
		byte[] tempBuffer = new byte[1024];
		int totalLength = 0;
		while (!compresser.finished()) {
			// grow the buffer when it is full
			if(totalLength>=tempBuffer.length) {
				byte[] temp = tempBuffer;
				// Grows by the input length: a 300-byte input makes the buffer 1024, then 1324,
				// then 1624 bytes.
				tempBuffer = new byte[tempBuffer.length+length];
				System.arraycopy(temp, 0, tempBuffer, 0, temp.length);
			}
			totalLength += compresser.deflate(tempBuffer, totalLength, tempBuffer.length-totalLength);
		}
		compresser.end();
		// Trim to the bytes actually written so callers get no trailing zeros.
		byte[] buffer = new byte[totalLength];
		System.arraycopy(tempBuffer, 0, buffer, 0, totalLength);
		return buffer;
	}

	// decompress using java.util.zip
	public static byte[] decompress(byte[] jsonBytes, int offset, int length) {
		if(jsonBytes == null)
			return null;
		if((offset+length)>jsonBytes.length)
			return null;
		Inflater decompresser = new Inflater();
		decompresser.setInput(jsonBytes, offset, length);
		byte[] tempBuffer = new byte[1024];
		int totalLength = 0;
		try {
			// Stops once the input is consumed or the end of the zlib stream is reached, whichever
			// comes first.
			while (decompresser.getRemaining() > 0 && !decompresser.finished()) {
				if(totalLength>=tempBuffer.length) {
					byte[] temp = tempBuffer;
					tempBuffer = new byte[tempBuffer.length+length];
					System.arraycopy(temp, 0, tempBuffer, 0, temp.length);
				}
				totalLength += decompresser.inflate(tempBuffer, totalLength, tempBuffer.length-totalLength);
			}
		} catch (DataFormatException e) {
			e.printStackTrace();
			decompresser.end();
			return null;
		}
		decompresser.end();
		byte[] buffer = new byte[totalLength];
		System.arraycopy(tempBuffer, 0, buffer, 0, totalLength);
		return buffer;
	}
	
	public static byte[] decompressFullArray(byte[] jsonBytes) {
		return decompress(jsonBytes, 0, jsonBytes.length);
	}

	public static byte[] compressFullArray(byte[] jsonBytes,int compressionLevel) {
		return compress(jsonBytes, 0, jsonBytes.length,compressionLevel);
	}	
	
}

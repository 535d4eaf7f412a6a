/*
 * Checks that Compression gives back what it packed: a whole array at the highest level, a range
 * at the fastest level read from inside a larger buffer, a stream followed by padding, and null
 * for a null array or a range past the end.
 */
package ch.epfl.cockpit.communication;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.Deflater;

import org.junit.jupiter.api.Test;

class CompressionTest {

	// random bytes hardly compress, so both buffers have to grow past their first 1024 bytes
	private static final byte[] DATA = new byte[5000];
	static {
		// The fixed seed makes the data the same on every run.
		new Random(7).nextBytes(DATA);
	}

	@Test
	void wholeArrayAndRangeComeBack() {
		byte[] packed = Compression.compressFullArray(DATA, Deflater.BEST_COMPRESSION);
		assertArrayEquals(DATA, Compression.decompressFullArray(packed));

		byte[] range = Compression.compress(DATA, 100, 3000, Deflater.BEST_SPEED);
		// The compressed range sits at offset 10 with 10 spare bytes on each side, so decompress
		// must honour both offset and length.
		byte[] framed = new byte[range.length + 20];
		System.arraycopy(range, 0, framed, 10, range.length);
		assertArrayEquals(Arrays.copyOfRange(DATA, 100, 3100), Compression.decompress(framed, 10, range.length));
	}

	@Test
	void decompressStopsAtTheEndOfTheStream() {
		// bytes after the end of the compressed stream are left unread
		byte[] padded = Arrays.copyOf(Compression.compressFullArray(DATA), DATA.length + 100);
		// The ten-second bound fails the test instead of hanging if decompression keeps waiting
		// for more input.
		assertArrayEquals(DATA, assertTimeoutPreemptively(Duration.ofSeconds(10),
				() -> Compression.decompressFullArray(padded)));
	}

	@Test
	void nullForNullArrayOrRangePastTheEnd() {
		assertNull(Compression.compress(null, 0, 0));
		assertNull(Compression.decompress(null, 0, 0));
		// Offset 1 plus length 5000 runs one byte past the 5000-byte array.
		assertNull(Compression.compress(DATA, 1, DATA.length));
		assertNull(Compression.decompress(DATA, DATA.length, 1));
	}
}

/*
 * Random-access output that can write byte ranges, move the position, resize, flush and sync, and
 * close. seek and setLength may also throw IllegalAccessException.
 */
package unnamed;

import java.io.IOException;

public interface SeekableOutput {
    void close() throws IOException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    void seek(long position) throws IOException, IllegalAccessException;

    void setLength(long newLength) throws IOException, IllegalAccessException;

    void flushAndSync() throws IOException;
}

/*
 * Wraps an in-memory byte array as a Glide Resource that returns the same array and sizes itself
 * by its length.
 */
package bytes;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
/**
 * 메모리에 있는 byte[] 데이터를 감싸는 Resource 리소스.
 */
public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Rejects a null array at construction, so get and getSize never see null.
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // 메모리에서 관리되므로 별도 해제 불필요
    }
}

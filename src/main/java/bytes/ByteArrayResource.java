package bytes;

import e6.u_2;

import y6.k_2;

/**
 * 메모리에 있는 byte[] 데이터를 감싸는 u_2 리소스.
 */
public class ByteArrayResource implements u_2<byte[]> {

    public final byte[] data;

    /**
     * get() returns this field itself, so every holder of the resource shares one array; getSize()
     * is its length in bytes.
     */
    public ByteArrayResource(byte[] data) {
        this.data = k_2.d(data);
    }

    @Override
    public Class<byte[]> b() {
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
    public void a() {
        // 메모리에서 관리되므로 별도 해제 불필요
    }
}

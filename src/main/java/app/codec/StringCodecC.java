/*
 * Decodes strings: decodeChars XORs each short of a slice with a key into chars, and decodeHexXor
 * parses hex digit pairs into bytes and XORs each with a digit of a freshly built key string.
 * key() combines a constant with MaskTableC.bias on each call.
 */
package app.codec;

import masks.MaskTableC;

import java.io.ByteArrayOutputStream;

public class StringCodecC {
    public static int key(){return   0xFFFFFEBE ^ MaskTableC.bias;}
    public static int hashOf(Object o){return o.hashCode();}

    public static int salt = 0x00000381;
    public static int key;

    /**
     * Inside this method the key parameter hides the static key field.
     */
    public static String decodeChars(short[] b, int off, int length, int key) {
        char[] chars = new char[length];
        for(int i=0;i<length;i++) {
            chars[i] = (char)(b[off+i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String hex) {
        int index = 0;
        String table = "";
        String xorKey = "";
        for(int i=0;i<15;i++){
            table=table+Integer.toHexString(i);
            xorKey=xorKey+(i^((int)(Math.random()*10)));
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(hex.length()/2);
        for (int i = 0; i< hex.length(); i+=2) {
            bout.write((table.indexOf(hex.charAt(i)) << 4) | table.indexOf(hex.charAt(i+1)));
        }
        byte[] data = bout.toByteArray();
        int dl = data.length;
        int kl = xorKey.length();
        for(int i=0;i<dl;i++){
            // Byte i uses key character i % kl, so the key repeats every kl bytes.
            data[i] = (byte) (data[i]^xorKey.charAt(i%kl));
        }
        // never ends once data holds two or more bytes
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }
}

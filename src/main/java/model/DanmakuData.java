package model;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/** Danmaku XML: an {@code <i>} root of {@code <d p="time,mode,size,color">text</d>} entries. */
@Root(name = "i", strict = false)
public class DanmakuData {
    /** The entries (DanmakuLoader sets this field by its name). */
    @ElementList(entry = "d", inline = true, required = false)
    private List<DanmakuEntry> a = new ArrayList<>();

    public List<DanmakuEntry> getItems() {
        return a;
    }

    @Root(name = "d", strict = false)
    public static class DanmakuEntry {
        @Attribute(name = "p", required = false)
        public String params;
        @Text(required = false)
        public String text;
    }
}

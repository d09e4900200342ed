/*
 * Checks that Elements runs one CSS query over several root elements. It expects each match once,
 * in document order, even where one root lies inside another. It also expects html() to join the
 * matches' outer HTML with newlines.
 */
package select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;

public class ElementsTest {
    @Test
    public void selectsOnceAcrossRootsAndJoinsHtml() {
        Document doc = Jsoup.parse("<div id=a><p>one</p><div id=b><p>two</p></div></div>");
        Elements roots = new Elements(doc.getElementById("a"), doc.getElementById("b"));
        // Root b lies inside root a, so b's paragraph is reachable from both; the expected count
        // of two means it is not returned twice.
        Elements found = roots.select("p");
        assertEquals(2, found.size());
        assertEquals("one", found.get(0).text());
        assertEquals("<p>one</p>\n<p>two</p>", found.html());
        assertEquals(1, found.firstOrEmpty(1).size());
        assertEquals(0, found.firstOrEmpty(2).size());
        assertThrows(IllegalArgumentException.class, () -> roots.select(""));
    }

    @Test
    public void nestedMatchesComeInDocumentOrder() {
        Document doc = Jsoup.parse("<div id=a><div id=b></div></div>");
        // Both divs come from the one body root, with the outer a expected before the inner b.
        Elements found = new Elements(doc.body()).select("div");
        assertEquals("a", found.get(0).id());
        assertEquals("b", found.get(1).id());
    }
}

/*
 * A list of jsoup elements that adds deep copying, single-item slicing, query selection across all
 * members and joined HTML output. select parses the query once, then walks each member's subtree
 * with a MatchCollector and merges the hits so each matched element appears once, in first-seen
 * order. html joins each element's outer HTML with newlines, and toString returns the same text.
 */
package select;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.QueryParser;

public final class Elements extends ArrayList<Element> {
   public Elements() {
   }

   public Elements(int initialCapacity) {
      super(initialCapacity);
   }

   public Elements(List<Element> elements) {
      super(elements);
   }

   public Elements(Element... elements) {
      super(Arrays.asList(elements));
   }

   /**
    * Each element is cloned too, not only the list, so changing nodes in the copy leaves the
    * originals as they were.
    */
   @Override
   public final Elements clone() {
      Elements clone = new Elements(this.size());
      Iterator<Element> iterator = this.iterator();

      while(iterator.hasNext()) {
         clone.add(iterator.next().clone());
      }

      return clone;
   }

   /**
    * Returns a one-item list holding the element at index, or an empty list when index is not
    * below size, e.g. index 2 on a two-item list.
    */
   public final Elements firstOrEmpty(int index) {
      return this.size() > index ? new Elements(new Element[]{this.get(index)}) : new Elements();
   }

   public final Elements select(String query) {
      // A null or empty query is rejected before parsing, and the one parsed evaluator is reused
      // for every root.
      Validate.notEmpty(query);
      Evaluator eval = QueryParser.parse(query);
      Elements output = new Elements();
      // Identity-based set so an element reached from several roots is returned once
      IdentityHashMap<Element, Boolean> seenElements = new IdentityHashMap<>();

      for (Element root : this) {
         Validate.notNull(eval);
         Validate.notNull(root);
         Elements found = new Elements();
         // Matches land in found in the order the collector's head calls see them.
         NodeTraversor.traverse(new MatchCollector(root, found, eval), root);

         for (Element el : found) {
            // put returns null only the first time an element goes in, so an element found again
            // under a later root is not added twice.
            if (seenElements.put(el, Boolean.TRUE) == null) {
               output.add(el);
            }
         }
      }

      return output;
   }

   public final String html() {
      // The builder is borrowed from jsoup's pool; releaseBuilder hands it back and returns its
      // text.
      StringBuilder accum = StringUtil.borrowBuilder();
      Iterator<Element> iterator = this.iterator();

      while(iterator.hasNext()) {
         Node node = iterator.next();
         // A newline is added before each element once the text is non-empty, so an empty list
         // yields an empty string.
         if (accum.length() != 0) {
            accum.append("\n");
         }

         accum.append(node.outerHtml());
      }

      return StringUtil.releaseBuilder(accum);
   }

   @Override
   public final String toString() {
      return this.html();
   }
}

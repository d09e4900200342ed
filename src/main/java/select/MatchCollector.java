/*
 * A jsoup NodeVisitor that, as a traversal walks down from root, adds to the shared collector list
 * each Element the evaluator matches against root, in the order head sees them.
 */
package select;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public final class MatchCollector implements NodeVisitor {
   public final Element root;
   public final Elements collector;
   public final Evaluator evaluator;

   public MatchCollector(Element root, Elements collector, Evaluator evaluator) {
      this.root = root;
      this.collector = collector;
      this.evaluator = evaluator;
   }

   @Override
   public final void tail(Node source, int depth) {}

   @Override
   public final void head(Node source, int depth) {
      // Non-element nodes, such as text, are never tested.
      if (source instanceof Element) {
         Element element = (Element)source;
         if (this.evaluator.matches(this.root, element)) {
            this.collector.add(element);
         }
      }
   }
}

/*
 * Turns a tree of markdown nodes into one SpannableStringBuilder: renderNodes walks the nodes
 * depth first, appends each node's own text and then its rendered children, and styles that range
 * by node type. Colours come from the MarkdownStyle given to configure, and each Link span calls
 * the press handlers passed to renderNodes with the node's url.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import com.swmansion.enriched.markdown.parser.MarkdownASTNode;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Renders markdown nodes into styled text: emphasis, strong, code and pressable links. */
public final class MarkdownRenderer {
    /**
     * Node types that begin on a new line; all other types run on inline.
     */
    private static final Set<String> BLOCKS = Set.of("Paragraph", "Heading", "BulletList", "OrderedList", "ListItem",
            "BlockQuote", "FencedCodeBlock", "IndentedCodeBlock", "ThematicBreak");

    public MarkdownStyle style;
    public Context context;
    public Object settings;

    /**
     * Must run before rendering Code or Link nodes, because they read colours from style.
     */
    public void configure(MarkdownStyle style, Context context, Object settings) {
        this.style = style;
        this.context = context;
        this.settings = settings;
    }

    public static SpannableStringBuilder renderNodes(MarkdownRenderer renderer, List<MarkdownASTNode> nodes, Function1 onLinkPress, Function1 onLinkLongPress, int depth, int mask) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        for (MarkdownASTNode node : nodes) {
            // The newline is added only after existing text, so none leads the output; it is
            // written before start, so no span covers it.
            if (BLOCKS.contains(node.type) && out.length() > 0) {
                out.append('\n');
            }
            int start = out.length();
            if (node.content != null) {
                out.append(node.content);
            }
            // Children render into their own builder; appending a Spanned copies its spans, moved
            // to their new offsets.
            out.append(renderNodes(renderer, node.getChildren(), onLinkPress, onLinkLongPress, depth + 1, mask));
            int end = out.length();
            // A span covers the node's content and all of its children: a StrongEmphasis whose
            // child text hi is written at offset 4 gets a bold span from 4 to 6.
            switch (node.type) {
                case "Emphasis":
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the
                    // span.
                    out.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "StrongEmphasis":
                    out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "Code":
                    out.setSpan(new TypefaceSpan("monospace"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    out.setSpan(new BackgroundColorSpan(renderer.style.codeBackgroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "Link":
                    out.setSpan(new LinkSpan(node.url, onLinkPress, onLinkLongPress), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    out.setSpan(new ForegroundColorSpan(renderer.style.linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    break;
            }
        }
        return out;
    }

    /** A link whose press and long press go to the view's callbacks with its url. */
    public static final class LinkSpan extends ClickableSpan {
        public final String url;
        public final Function1 onPress;
        public final Function1 onLongPress;

        public LinkSpan(String url, Function1 onPress, Function1 onLongPress) {
            this.url = url;
            this.onPress = onPress;
            this.onLongPress = onLongPress;
        }

        @Override
        public void onClick(View view) {
            onPress.invoke(url);
        }

        public void onLongClick() {
            onLongPress.invoke(url);
        }
    }
}

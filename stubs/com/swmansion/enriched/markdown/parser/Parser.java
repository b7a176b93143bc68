// Stand-in for the enriched-markdown parser: parses with commonmark and builds MarkdownASTNode trees.
package com.swmansion.enriched.markdown.parser;

import com.swmansion.enriched.markdown.utils.common.LinkRegexConfig;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.commonmark.node.Code;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.Node;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.Text;

public class Parser {
    private final org.commonmark.parser.Parser parser = org.commonmark.parser.Parser.builder().build();

    /** Parses markdown into a Document node; bare links matching the link config become links. */
    public static MarkdownASTNode b(Parser parser, String markdown, Object options, Object flags, LinkRegexConfig linkConfig, LinkRegexConfig latexConfig, int mask) {
        Node document = parser.parser.parse(markdown);
        return convert(document, linkConfig == null ? null : Pattern.compile(linkConfig.pattern));
    }

    private static MarkdownASTNode convert(Node node, Pattern links) {
        String type = node.getClass().getSimpleName();
        String content = node instanceof Text ? ((Text) node).getLiteral() : node instanceof Code ? ((Code) node).getLiteral()
                : node instanceof FencedCodeBlock ? ((FencedCodeBlock) node).getLiteral()
                : node instanceof IndentedCodeBlock ? ((IndentedCodeBlock) node).getLiteral() : null;
        if (node instanceof SoftLineBreak || node instanceof HardLineBreak) {
            content = node instanceof SoftLineBreak ? " " : "\n";
        }
        MarkdownASTNode result = new MarkdownASTNode(type, content, node instanceof Link ? ((Link) node).getDestination() : null);
        for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
            if (child instanceof Text && links != null) {
                addTextWithLinks(result, ((Text) child).getLiteral(), links);
            } else {
                result.getChildren().add(convert(child, links));
            }
        }
        return result;
    }

    private static void addTextWithLinks(MarkdownASTNode parent, String text, Pattern links) {
        Matcher matcher = links.matcher(text);
        int last = 0;
        while (matcher.find()) {
            if (matcher.start() > last) {
                parent.getChildren().add(new MarkdownASTNode("Text", text.substring(last, matcher.start()), null));
            }
            MarkdownASTNode link = new MarkdownASTNode("Link", null, matcher.group());
            link.getChildren().add(new MarkdownASTNode("Text", matcher.group(), null));
            parent.getChildren().add(link);
            last = matcher.end();
        }
        if (last < text.length()) {
            parent.getChildren().add(new MarkdownASTNode("Text", text.substring(last), null));
        }
    }
}

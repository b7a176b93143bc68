// Stand-in for the enriched-markdown AST node: a type, its text, a link's url and the children.
package com.swmansion.enriched.markdown.parser;

import java.util.ArrayList;
import java.util.List;

public class MarkdownASTNode {
    public final String type;
    public final String content;
    public final String url;
    private final List<MarkdownASTNode> children = new ArrayList<>();

    public MarkdownASTNode(String type, String content, String url) {
        this.type = type;
        this.content = content;
        this.url = url;
    }

    public List<MarkdownASTNode> getChildren() {
        return children;
    }
}

package unnamed;

import java.util.List;

/** A chain of builder steps, each returning the builder. */
public interface OptionsBuilder {
    OptionsBuilder asSelf();

    OptionsBuilder asTransform();

    OptionsBuilder asBuilderSelf();

    OptionsBuilder asBuilder();

    OptionsBuilder asNullable();

    OptionsBuilder asReadOnly();

    OptionsBuilder asMutable();

    BuiltOptions build();

    OptionsBuilder withOptions(BuilderOptions options);

    OptionsBuilder withPolicy(BuilderPolicy policy);

    OptionsBuilder withGroup(BuilderGroup group);

    OptionsBuilder withTarget(BuilderTarget target);

    OptionsBuilder withFlagValue(int n);

    OptionsBuilder withItems(List list);

    OptionsBuilder withFilter(BuilderFilter filter);

    OptionsBuilder withListener(BuilderListener listener);

    OptionsBuilder withInput(BuilderInput input);
}

// Stand-in for a dependency graph's internal class (the parts a component is made of), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ComponentBundle {
    public final TaggedProvider provider;
    public final TaggedFactory factory;
    public final ServiceDependency service;
    public final ConfigDependency config;
    public final ComponentRowHolder rowHolder;

    public ComponentBundle(TaggedProvider provider, TaggedFactory factory, ServiceDependency service, ConfigDependency config, ComponentRowHolder rowHolder) {
        this.provider = provider;
        this.factory = factory;
        this.service = service;
        this.config = config;
        this.rowHolder = rowHolder;
    }
}

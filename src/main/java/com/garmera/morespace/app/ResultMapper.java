package com.garmera.morespace.app;

/**
 * Declares one mapping from a MapperInput to an arbitrary result object.
 */
public interface ResultMapper {

    Object map(MapperInput input);
}

package kr.co.dralero.valrazo.application;

/**
 * The marker type of the component's synthetic-accessor constructors (Builder(marker),
 * AppComponentImpl(module, marker)). It is never instantiated: those constructors are always
 * called with null and only delegate to their plain counterparts.
 */
public final class SyntheticAccessorMarker {
    private SyntheticAccessorMarker() {
    }
}

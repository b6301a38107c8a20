/*
 * Keeps the result of Ga.a_2.o0 applied to a ComponentFactory with tag 7 and both given
 * components, built once in the constructor.
 */
package ads;

public final class ComponentHolder {

    public final x9.m_2 components;
    public ComponentHolder(final AndroidComponent androidComponent, final TrackerComponent trackerComponent) {
            K9.j_2.e(androidComponent, "androidComponent");
            K9.j_2.e(trackerComponent, "trackerComponent");
            components = Ga.a_2.o0(new ComponentFactory(7, androidComponent, trackerComponent));
    }

}

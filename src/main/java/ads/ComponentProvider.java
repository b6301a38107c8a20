/*
 * Produces one component-graph object per call, chosen by the integer type fixed at construction,
 * with every input drawn from the shared AdDependencies. Types 0 to 5 construct new component
 * instances and types 6 to 8 return values obtained from AdDependencies. Any other type builds a
 * bundle from three further providers of types 6, 7 and 8. Several cases call getValue on holders
 * kept by AdDependencies, so one invoke can reach into other parts of the graph.
 */
package ads;

import android.app.Application;
import android.content.Context;

public final class ComponentProvider extends K9.k_2 implements J9.a_2 {
    /**
     * Selects the branch of invoke; any value outside 0 to 8 falls to the bundle case.
     */
    public final int type;
    public final AdDependencies adDependencies;

    public ComponentProvider(AdDependencies adDependencies, int i) {
        super(0);
        this.type = i;
        this.adDependencies = adDependencies;
    }

    // Creates or looks up the component selected by type
    @Override
    public final Object invoke() {
        final AdDependencies adDependencies = this.adDependencies;
        switch (this.type) {
            case 0: {
                // The application is required here: a missing one is logged and ends startup with
                // an exception instead of returning null.
                Context application = (Application) adDependencies.application;
                if (application == null) {
                    SdkLogger.error("Missing application. Cannot start Chartboost SDK.", null);
                    throw new D0.q_2(4);
                }
                Context applicationContext = application.getApplicationContext();
                // The application field is read again for the constructor argument, with the same
                // logging and exception when it is null.
                Application checkedApplication = (Application) adDependencies.application;
                if (checkedApplication == null) {
                    SdkLogger.error("Missing application. Cannot start Chartboost SDK.", null);
                    throw new D0.q_2(4);
                }
                return new ApplicationComponent(checkedApplication, applicationContext);
            }
            case 1:
                // getValue on the flowHolder and placementDependencies holders supplies the
                // instances passed to the new component.
                return new AdUnitComponent(adDependencies.getDependencyContainer(), (FlowHolder) ((x9.f_2) adDependencies.flowHolder).getValue(), (PlacementAdDependencies) ((x9.f_2) adDependencies.placementDependencies).getValue(), adDependencies.getCoreComponent());
            case 2:
                return new RendererComponent(adDependencies.getDependencyContainer(), adDependencies.getSdkComponent());
            case 3:
                return new ActualPlacementAdDependencies(adDependencies.getDependencyContainer(), adDependencies.getCoreComponent());
            case 4:
                return new TrackingComponent(adDependencies.getDependencyContainer(), adDependencies.getCoreComponent());
            case 5:
                return new AdComponentHolder(adDependencies.getDependencyContainer(), (FlowHolder) ((x9.f_2) adDependencies.flowHolder).getValue(), adDependencies.getSdkComponent(), (RendererComponent) ((x9.f_2) adDependencies.rendererComponent).getValue(), adDependencies.getCoreComponent());
            case 6:
                return adDependencies.getDependencyContainer();
            case 7:
                return adDependencies.getSdkComponent();
            case 8:
                // The cast requires the placement dependencies value to be an
                // ActualPlacementAdDependencies, whose eventTracker holder then supplies the
                // result.
                return (EventTracker) ((ActualPlacementAdDependencies) (PlacementAdDependencies) ((x9.f_2) adDependencies.placementDependencies).getValue()).eventTracker.getValue();
            default:
                // Each argument is a new provider over the same AdDependencies, of types 6, 7 and
                // 8, passed through Ga.a_2.o0 before bundling.
                return new ComponentBundle(Ga.a_2.o0(new ComponentProvider(adDependencies, 6)), Ga.a_2.o0(new ComponentProvider(adDependencies, 7)), Ga.a_2.o0(new ComponentProvider(adDependencies, 8)));
        }
    }
}

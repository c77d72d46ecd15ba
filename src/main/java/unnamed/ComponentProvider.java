/*
 * Supplies the store, timer, scheduler and clock that components share.
 */
package unnamed;

public interface ComponentProvider {

    ComponentStore getStore();

    ComponentTimer getTimer();

    ComponentScheduler getScheduler();

    ComponentClock getClock();
}

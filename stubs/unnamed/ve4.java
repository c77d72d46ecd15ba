// Stand-in for the ads SDK's report task (ve4): hands a report to the handler's sender.
package unnamed;

public final class ve4 implements Runnable {
    private final ParameterHandler handler;
    private final String report;

    public ve4(ParameterHandler handler, String report) {
        this.handler = handler;
        this.report = report;
    }

    @Override
    public void run() {
        handler.logger.a(report);
    }
}

package app.presenter;

/**
 * Only prints the stack trace. The presenter argument is not kept and no view is touched.
 */
public class StackTraceConsumer implements d.a.z.f_2 {
    
    public StackTraceConsumer(UserInfoPresenter presenter) {
    }
    
    @Override
    public void a(Object obj) throws Exception {
        final Throwable t = (Throwable) obj;
        t.printStackTrace();
    }
}

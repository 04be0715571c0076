package unnamed;

import org.jetbrains.annotations.NotNull;

public interface MessageFilter {  final class AcceptAllFilter implements MessageFilter {
    @NotNull
    public static final AcceptAllFilter instance = new AcceptAllFilter();

    @Override
    public boolean accept(@NotNull VisitableDescriptor what, @NotNull VisitableDescriptor from) {
        ParameterChecks.checkNotNullParameter(what, "what");
        ParameterChecks.checkNotNullParameter(from, "from");
        return true;
    }
}


    boolean accept(@NotNull VisitableDescriptor what, @NotNull VisitableDescriptor from);
}

package app.sms.status;

/**
 * headline and detail are checked to be non-null. state is not checked, but hashCode dereferences
 * it.
 */
public final class StatusLastResultUiModel {
    public final String headline;
    public final String detail;
    public final ResultState state;

    public StatusLastResultUiModel(String headline, String detail, ResultState state) {
        w5.j_2.e(headline, "headline");
        w5.j_2.e(detail, "detail");
        this.headline = headline;
        this.detail = detail;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StatusLastResultUiModel)) return false;
            StatusLastResultUiModel statusLastResultUiModel = (StatusLastResultUiModel) obj;
            if (!w5.j_2.a(this.headline, statusLastResultUiModel.headline)) return false;
            if (!w5.j_2.a(this.detail, statusLastResultUiModel.detail)) return false;
            if (this.state != statusLastResultUiModel.state) return false;
        }
        return true;
    }

    public final int hashCode() {
        // This gives (headline*31 + detail)*31 + state.hashCode().
        return this.state.hashCode() + c0.e_2.c(this.headline.hashCode() * 31, 31, this.detail);
    }

    public final String toString() {
        return "StatusLastResultUiModel(headline=" + this.headline + ", detail=" + this.detail + ", state=" + this.state + ")";
    }
}

/*
 * Event object carrying one boolean set at construction, with no setter. equals compares only that
 * flag and hashCode agrees with it, so any two events holding the same flag are interchangeable as
 * keys.
 */
package app.member;

public final class CheckResourceEvent {
    private boolean check;

    public CheckResourceEvent(boolean check) {
        this.check = check;
    }

    public final boolean getCheck() {
        return this.check;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CheckResourceEvent)) {
            return false;
        } else {
            CheckResourceEvent other = (CheckResourceEvent) o;
            return this.check == other.check;
        }
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0.
        int result = this.check ? 1 : 0;
        return result != 0 ? 1 : result;
    }


    @Override
    public String toString() {
        return "CheckResourceEvent(isCheck=" + this.check + ")";
    }

}

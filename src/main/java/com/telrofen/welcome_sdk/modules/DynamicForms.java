package com.telrofen.welcome_sdk.modules;

/** The dynamic-forms module of a flow: questionnaires whose questions the server configures. */
public final class DynamicForms {

    /**
     * One screen of a questionnaire as DynamicFormsResponseParser reads it from the flow's configuration:
     * its title, a flag and its questions.
     */
    public static final class Screen {
        private final String title;
        private final boolean flag;
        private final java.util.List<Question> questions;

        public Screen(String title, boolean flag, java.util.List<Question> questions) {
            this.title = title;
            this.flag = flag;
            this.questions = questions;
        }

        public String getTitle() {
            return title;
        }

        public boolean getFlag() {
            return flag;
        }

        public java.util.List<Question> getQuestions() {
            return questions;
        }

        /** A question of a screen: its id, its title and the kind of answer it takes. */
        public static final class Question {
            private final String id;
            private final String title;
            private final InputType type;

            public Question(String id, String title, InputType type) {
                this.id = id;
                this.title = title;
                this.type = type;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public InputType getType() {
                return type;
            }
        }
    }

    /** The kind of answer a question takes (the answer models and the form screens carry it). */
    public enum InputType {
        TEXT,
        COUNTRY;

        /** The type the server names (case ignored); null for a type this SDK does not show, which the parser skips. */
        public static InputType fromValue(String value) {
            for (InputType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}

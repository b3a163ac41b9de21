"""The APIs the replacement server answers, in the order they are asked."""
import auth
import messages
import reviews

ALL = [auth, messages, reviews]

"""The APIs the replacement server answers, in the order they are asked."""
import auth
import reviews

ALL = [auth, reviews]
